package app.data;

import d.a.a.b_2;

public final class Story {
    public int number;
    public String name;
    public String description;
    public int imageRes;

    /**
     * name and description must not be null. number is the value StoryClickListener stores as the
     * selected story.
     */
    public Story(int number, int imageRes, String name, String description) {
        if (name == null) {
            b_2.a("name");
            throw null;
        }
        if (description == null) {
            b_2.a("des");
            throw null;
        }
        this.number = number;
        this.imageRes = imageRes;
        this.name = name;
        this.description = description;
    }
}
