/*
 * Gathers integer view ids. The adapters pass six of them to findViewById: appitem, appicon,
 * appname, listitem, arrowicon and name. Values run one apart in the order the fields are
 * declared. Most fields have inline values, while a subset is declared blank and assigned in the
 * static block, whose values fill the gaps in that run.
 */
package app.data;

public final class ViewIds {
    /**
     * Lowest value of the run; every later field is exactly one higher than the field declared
     * above it, whether its value is inline or set in the static block.
     */
    public static final int ALT = 2131165184;
    public static final int CTRL = 2131165185;
    public static final int FUNCTION = 2131165186;
    public static final int META = 2131165187;
    public static final int SHIFT = 2131165188;
    public static final int SYM = 2131165189;
    public static final int action0 = 2131165190;
    public static final int action_bar = 2131165191;
    public static final int action_bar_activity_content = 2131165192;
    public static final int action_bar_container = 2131165193;
    public static final int action_bar_root = 2131165194;
    public static final int action_bar_spinner = 2131165195;
    public static final int action_bar_subtitle = 2131165196;
    public static final int action_bar_title = 2131165197;
    public static final int action_container = 2131165198;
    public static final int action_context_bar = 2131165199;
    public static final int action_divider = 2131165200;
    public static final int action_image = 2131165201;
    public static final int action_menu_divider = 2131165202;
    public static final int action_menu_presenter = 2131165203;
    public static final int action_mode_bar = 2131165204;
    public static final int action_mode_bar_stub = 2131165205;
    public static final int action_mode_close_button = 2131165206;
    public static final int action_text = 2131165207;
    public static final int actions = 2131165208;
    public static final int activity_chooser_view_content = 2131165209;
    /**
     * Blank final. It is not a compile-time constant, so other classes read it at run time and it
     * cannot serve as a switch case label. Its value comes from the static block and sits between
     * its neighbours: activity_chooser_view_content is 2131165209, adView 2131165210 and add
     * 2131165211.
     */
    public static final int adView;
    public static final int add = 2131165211;
    public static final int adjust_height = 2131165212;
    public static final int adjust_width = 2131165213;
    public static final int adtitlelayout = 2131165214;
    public static final int alertTitle = 2131165215;
    public static final int all = 2131165216;
    public static final int always = 2131165217;
    /**
     * AppAdapter looks this up several times per bind, to set the icon's width and height, attach
     * the animation and serve as the Glide target. Because the result is assigned to ImageView,
     * the view must be an ImageView in app_item.
     */
    public static final int appicon;
    /**
     * AppAdapter assigns this lookup to RelativeLayout and rewrites its width and height, so it
     * must resolve to a RelativeLayout in app_item.
     */
    public static final int appitem;
    /**
     * TextView in app_item that AppAdapter fills with AppItem.name.
     */
    public static final int appname;
    public static final int apps1RecyclerView;
    public static final int apps2RecyclerView = 2131165222;
    public static final int appstlayout = 2131165223;
    /**
     * ImageView in story_item that StoryAdapter sizes to width/15 by width/18.
     */
    public static final int arrowicon;
    public static final int async = 2131165225;
    public static final int auto = 2131165226;
    public static final int barrier = 2131165227;
    public static final int beginning = 2131165228;
    public static final int bgimg;
    public static final int bglayout = 2131165230;
    public static final int bgsRecyclerView;
    public static final int blocking = 2131165232;
    public static final int bookmark;
    public static final int bookmarklayout;
    public static final int bookmarkstories;
    public static final int bottom = 2131165236;
    public static final int browser_actions_header_text = 2131165237;
    public static final int browser_actions_menu_item_icon = 2131165238;
    public static final int browser_actions_menu_item_text = 2131165239;
    public static final int browser_actions_menu_items = 2131165240;
    public static final int browser_actions_menu_view = 2131165241;
    public static final int buttonPanel = 2131165242;
    public static final int buttonslayout;
    public static final int cancel = 2131165244;
    public static final int cancel_action = 2131165245;
    public static final int categoryRecyclerView;
    public static final int center = 2131165247;
    public static final int center_horizontal = 2131165248;
    public static final int center_vertical = 2131165249;
    public static final int chains = 2131165250;
    public static final int checkbox = 2131165251;
    public static final int chronometer = 2131165252;
    public static final int clip_horizontal = 2131165253;
    public static final int clip_vertical = 2131165254;
    public static final int collapseActionView = 2131165255;
    public static final int content = 2131165256;
    public static final int contentPanel = 2131165257;
    public static final int custom = 2131165258;
    public static final int customPanel = 2131165259;
    public static final int dark = 2131165260;
    public static final int decor_content_parent = 2131165261;
    public static final int default_activity_button = 2131165262;
    public static final int desc;
    public static final int dimensions = 2131165264;
    public static final int direct = 2131165265;
    public static final int disableHome = 2131165266;
    public static final int edit_query = 2131165267;
    public static final int end = 2131165268;
    public static final int end_padder = 2131165269;
    public static final int expand_activities_button = 2131165270;
    public static final int expanded_menu = 2131165271;
    public static final int facebookshare;
    public static final int fill = 2131165273;
    public static final int fill_horizontal = 2131165274;
    public static final int fill_vertical = 2131165275;
    public static final int forever = 2131165276;
    public static final int glide_custom_view_target_tag = 2131165277;
    public static final int gmailshare;
    public static final int gone = 2131165279;
    public static final int greeting = 2131165280;
    public static final int greetingbtn;
    public static final int group_divider = 2131165282;
    public static final int groups = 2131165283;
    public static final int home = 2131165284;
    public static final int homeAsUp = 2131165285;
    public static final int icon = 2131165286;
    public static final int icon_group = 2131165287;
    public static final int icon_only = 2131165288;
    public static final int ifRoom = 2131165289;
    public static final int image = 2131165290;
    public static final int info = 2131165291;
    public static final int instagramshare;
    public static final int invisible = 2131165293;
    public static final int italic = 2131165294;
    public static final int item_touch_helper_previous_elevation = 2131165295;
    public static final int left = 2131165296;
    public static final int light = 2131165297;
    public static final int like;
    public static final int line1 = 2131165299;
    public static final int line3 = 2131165300;
    public static final int listMode = 2131165301;
    /**
     * A separate id from listitem below, which is one higher and comes from the static block; the
     * adapters use listitem.
     */
    public static final int list_item = 2131165302;
    /**
     * RelativeLayout in story_item that StoryAdapter sizes to the screen width by a fifth of it.
     */
    public static final int listitem;
    public static final int logo = 2131165304;
    public static final int media_actions = 2131165305;
    public static final int message = 2131165306;
    public static final int middle = 2131165307;
    public static final int moreapps;
    public static final int multiply = 2131165309;
    /**
     * TextView in story_item that StoryAdapter fills with Story.name; it is an id and unrelated to
     * the name fields of AppItem and Story.
     */
    public static final int name;
    public static final int never = 2131165311;
    public static final int no = 2131165312;
    public static final int none = 2131165313;
    public static final int normal = 2131165314;
    public static final int notification_background = 2131165315;
    public static final int notification_main_column = 2131165316;
    public static final int notification_main_column_container = 2131165317;
    public static final int packed = 2131165318;
    public static final int pager = 2131165319;
    public static final int parent = 2131165320;
    public static final int parentPanel = 2131165321;
    public static final int percent = 2131165322;
    public static final int prograssbar1 = 2131165323;
    public static final int progress_circular = 2131165324;
    public static final int progress_horizontal = 2131165325;
    public static final int radio = 2131165326;
    public static final int rateit;
    public static final int right = 2131165328;
    public static final int right_icon = 2131165329;
    public static final int right_side = 2131165330;
    public static final int screen = 2131165331;
    public static final int scrollIndicatorDown = 2131165332;
    public static final int scrollIndicatorUp = 2131165333;
    public static final int scrollView = 2131165334;
    public static final int search_badge = 2131165335;
    public static final int search_bar = 2131165336;
    public static final int search_button = 2131165337;
    public static final int search_close_btn = 2131165338;
    public static final int search_edit_frame = 2131165339;
    public static final int search_go_btn = 2131165340;
    public static final int search_mag_icon = 2131165341;
    public static final int search_plate = 2131165342;
    public static final int search_src_text = 2131165343;
    public static final int search_voice_btn = 2131165344;
    public static final int select_dialog_listview = 2131165345;
    /**
     * Differs from sharelayout only in letter case; the two fields hold different ids, one apart.
     */
    public static final int shareLayout = 2131165346;
    public static final int sharebtn;
    public static final int sharelayout;
    public static final int shortcut = 2131165349;
    public static final int showCustom = 2131165350;
    public static final int showHome = 2131165351;
    public static final int showTitle = 2131165352;
    public static final int sno = 2131165353;
    public static final int spacer = 2131165354;
    public static final int split_action_bar = 2131165355;
    public static final int spread = 2131165356;
    public static final int spread_inside = 2131165357;
    public static final int src_atop = 2131165358;
    public static final int src_in = 2131165359;
    public static final int src_over = 2131165360;
    public static final int standard = 2131165361;
    public static final int start = 2131165362;
    public static final int status_bar_latest_event_content = 2131165363;
    public static final int stories;
    public static final int storyRecyclerView;
    public static final int submenuarrow = 2131165366;
    public static final int submit_area = 2131165367;
    public static final int t1 = 2131165368;
    public static final int tabMode = 2131165369;
    public static final int tag_transition_group = 2131165370;
    public static final int tag_unhandled_key_event_manager = 2131165371;
    public static final int tag_unhandled_key_listeners = 2131165372;
    public static final int tellafriend;
    public static final int text = 2131165374;
    public static final int text2 = 2131165375;
    public static final int textSpacerNoButtons = 2131165376;
    public static final int textSpacerNoTitle = 2131165377;
    public static final int time = 2131165378;
    public static final int title = 2131165379;
    public static final int titleDividerNoCustom = 2131165380;
    public static final int title_template = 2131165381;
    public static final int titlelayout = 2131165382;
    public static final int titletxt;
    public static final int top = 2131165384;
    public static final int topPanel = 2131165385;
    public static final int uniform = 2131165386;
    public static final int up = 2131165387;
    public static final int update = 2131165388;
    public static final int updateinfo = 2131165389;
    public static final int useLogo = 2131165390;
    public static final int videoad;
    public static final int whatsappshare;
    public static final int wide = 2131165393;
    public static final int withText = 2131165394;
    public static final int wrap = 2131165395;
    public static final int wrap_content = 2131165396;
    /**
     * Highest inline value; the last four ids come only from the static block.
     */
    public static final int yes = 2131165397;
    public static final int zoomin;
    public static final int zoominlayout;
    public static final int zoomout;
    /**
     * Highest value in the whole run.
     */
    public static final int zoomoutlayout;

    static {
        // Runs once when the class is initialized and must assign each blank final exactly once,
        // as Java requires; leaving one out here would not compile.
        adView = 2131165210;
        appicon = 2131165218;
        appitem = 2131165219;
        appname = 2131165220;
        apps1RecyclerView = 2131165221;
        arrowicon = 2131165224;
        bgimg = 2131165229;
        bgsRecyclerView = 2131165231;
        bookmark = 2131165233;
        bookmarklayout = 2131165234;
        bookmarkstories = 2131165235;
        buttonslayout = 2131165243;
        categoryRecyclerView = 2131165246;
        desc = 2131165263;
        facebookshare = 2131165272;
        gmailshare = 2131165278;
        greetingbtn = 2131165281;
        instagramshare = 2131165292;
        like = 2131165298;
        listitem = 2131165303;
        moreapps = 2131165308;
        name = 2131165310;
        rateit = 2131165327;
        sharebtn = 2131165347;
        sharelayout = 2131165348;
        stories = 2131165364;
        storyRecyclerView = 2131165365;
        tellafriend = 2131165373;
        titletxt = 2131165383;
        videoad = 2131165391;
        whatsappshare = 2131165392;
        // These last four assignments continue past the highest inline value, 2131165397, up to
        // 2131165401.
        zoomin = 2131165398;
        zoominlayout = 2131165399;
        zoomout = 2131165400;
        zoomoutlayout = 2131165401;
    }
}
