// Stand-in for AboutLibraries' builder (the served AAR carries navigation resources that Debian's
// aapt cannot compile): opens LibsActivity with the given title.
package com.mikepenz.aboutlibraries;

import android.content.Context;
import android.content.Intent;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

public class LibsBuilder {

    private String activityTitle;

    public LibsBuilder withActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
        return this;
    }

    /**
     * Only the title reaches the screen.
     */
    public void start(Context context) {
        context.startActivity(new Intent(context, LibsActivity.class).putExtra("ABOUT_LIBRARIES_TITLE", activityTitle));
    }
}
