package app.data;

import com.ixritro.stories.GreetingActivity;

/**
 * a() finishes the activity given to the constructor.
 */
public final class ActivityFinisher extends c.c.b.a.a.a_2 {
    public final GreetingActivity activity;

    @Override
    public void a() {
        this.activity.finish();
    }

    public ActivityFinisher(GreetingActivity activity) {
        super();
        this.activity = activity;
    }
}
