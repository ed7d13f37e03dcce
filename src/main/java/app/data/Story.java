/*
 * Holds one story's number, status, name and description; StoryAdapter shows the name and
 * StoryClickListener stores the number as the selected story.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class Story {
    public int number;
    public String name;
    public String description;
    public int status;

    /**
     * name and description must be non-null or construction throws; the two ints are taken as
     * given.
     */
    public Story(int number, int status, String name, String description) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (description == null) {
            Intrinsics.checkNotNullParameter(description, "des");
            throw null;
        }
        this.number = number;
        this.status = status;
        this.name = name;
        this.description = description;
    }
}
