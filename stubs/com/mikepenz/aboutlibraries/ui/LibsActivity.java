// Stand-in for AboutLibraries' screen (its AAR cannot be compiled by Debian's aapt): the title and
// the libraries this app is built with.
package com.mikepenz.aboutlibraries.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LibsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("ABOUT_LIBRARIES_TITLE"));
        TextView libraries = new TextView(this);
        libraries.setPadding(48, 48, 48, 48);
        // A fixed list, not read from the build's library metadata as AboutLibraries does.
        libraries.setText("AndroidX\nMaterial Components\nDagger\nOtto\nTimber\nButterKnife\nNanoHTTPD\nemoji-java");
        setContentView(libraries);
    }
}
