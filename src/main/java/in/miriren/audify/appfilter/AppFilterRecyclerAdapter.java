/*
 * Binds a list of InstalledApp entries to rows built from item_app_filter, each with an icon, a
 * name and a switch. Flipping a switch updates the entry's selected flag and stores the choice
 * through RealmManager, keyed by package name. The SectionIndexer methods treat every position as
 * its own section, so a fast scroller moves row by row. The list is held by reference, so the
 * caller owns it and decides when the view refreshes.
 */
package in.miriren.audify.appfilter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.miriren.audify.R;
import in.miriren.audify.appfilter.model.BlockedApp;
import in.miriren.audify.appfilter.model.InstalledApp;
import in.miriren.audify.realm.RealmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per installed app; its switch is on while the app's notifications are read aloud. The
 * sections are the apps' first letters, for the fast scroller.
 */
public class AppFilterRecyclerAdapter extends RecyclerView.Adapter<AppFilterRecyclerAdapter.ViewHolder> implements SectionIndexer {

    /**
     * This is the same list object the caller passed in, and getItemCount, binding and the
     * sections all read it live.
     */
    private List<InstalledApp> apps;

    public AppFilterRecyclerAdapter(List<InstalledApp> apps) {
        this.apps = apps;
    }

    /**
     * Swaps only the reference; rows change on screen once the caller invokes one of the adapter's
     * notify methods.
     */
    public void setApps(List<InstalledApp> apps) {
        this.apps = apps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InstalledApp app = apps.get(position);
        holder.appIcon.setImageDrawable(app.getIcon());
        holder.appName.setText(app.getAppName());
        // A recycled holder still carries the previous row's listener. Without clearing it, the
        // setChecked below would fire that listener and write the old app's block state.
        holder.appToggle.setOnCheckedChangeListener(null);
        holder.appToggle.setChecked(app.isSelected());
        // Checked means read aloud, so turning the switch on unblocks the app and turning it off
        // blocks it. Each change builds a fresh BlockedApp from the package name and label.
        holder.appToggle.setOnCheckedChangeListener((button, isChecked) -> {
            app.setSelected(isChecked);
            BlockedApp blockedApp = new BlockedApp(app.getApplicationId(), app.getAppName());
            if (isChecked) {
                RealmManager.INSTANCE.unBlockApp(blockedApp);
            } else {
                RealmManager.INSTANCE.blockApp(blockedApp);
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public Object[] getSections() {
        // Each section is a whole app name, one per position. So three apps give three sections,
        // and section 2 maps to position 2 and back.
        String[] sections = new String[apps.size()];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = apps.get(i).getAppName();
        }
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return sectionIndex;
    }

    @Override
    public int getSectionForPosition(int position) {
        return position;
    }

    /**
     * Looks up the three row views once, when the row is inflated, so binding only sets their
     * contents.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView appIcon;
        final TextView appName;
        final SwitchCompat appToggle;

        ViewHolder(View view) {
            super(view);
            appIcon = view.findViewById(R.id.app_icon);
            appName = view.findViewById(R.id.app_name);
            appToggle = view.findViewById(R.id.app_toggle);
        }
    }
}
