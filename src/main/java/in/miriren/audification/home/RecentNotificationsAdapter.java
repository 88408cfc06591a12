package in.miriren.audification.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import in.miriren.audification.notificationlistener.NotificationRecord;
import in.miriren.audify.R;

import java.util.List;

/**
 * Shows one app icon per record; tapping an icon opens that app's settings screen.
 */
public class RecentNotificationsAdapter extends RecyclerView.Adapter<RecentNotificationsAdapter.ViewHolder> {

    List<NotificationRecord> notifications;
    Context context;

    /**
     * The list is stored by reference, not copied, so later changes to it need a notify call.
     */
    public RecentNotificationsAdapter(Context context, List<NotificationRecord> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_notifications, parent, false);
        ViewHolder vh = new ViewHolder(this, v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // An app uninstalled since its record was stored falls back to the bot icon.
        PackageManager pm = context.getPackageManager();
        Drawable icon;
        try {
            icon = pm.getApplicationIcon(notifications.get(position).getPackageName());
        } catch(PackageManager.NameNotFoundException nameNotFoundException) {
            icon = context.getResources().getDrawable(R.drawable.ic_audify_bot);
        }

        holder.appIcon.setImageDrawable(icon);
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * The holder handles its own clicks and looks up its record through the adapter at click time,
     * so it follows its current position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.icon) ImageView appIcon;
        final RecentNotificationsAdapter adapter;

        public ViewHolder(RecentNotificationsAdapter adapter, View v) {
            super(v);

            this.adapter = adapter;
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Intent singleAppIntent = new Intent(adapter.context, AppSettingActivity.class);
            singleAppIntent.putExtra("pass_package_name_to_app_setting", adapter.notifications.get(getAdapterPosition()).getPackageName());
            singleAppIntent.putExtra("pass_app_name_to_app_setting", adapter.notifications.get(getAdapterPosition()).getAppName());
            // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and
            // HomeFragment passes the application context.
            singleAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(singleAppIntent);
        }
    }
}
