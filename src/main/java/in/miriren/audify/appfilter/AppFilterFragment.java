/*
 * Shows installed apps as a list in which the user picks which apps are selected, with a fast
 * scroller and a toolbar menu. After the view is created it sets up the toolbar and list, shows a
 * loader and starts LoadInstalledAppsIntentService. Progress and the finished list come back as
 * bus events to the two subscriber methods, which update the percentage and then swap the loader
 * for the list. The apps field is shared by the adapter and the select and deselect actions, which
 * change the in-memory flags and then write the block state through RealmManager.
 */
package in.miriren.audify.appfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.otto.Subscribe;

import in.miriren.audify.R;
import in.miriren.audify.analytics.AudifyTracker;
import in.miriren.audify.appfilter.model.InstalledApp;
import in.miriren.audify.base.AudifyApplication;
import in.miriren.audify.base.BaseFragment;
import in.miriren.audify.base.BusProvider;
import in.miriren.audify.realm.RealmManager;
import in.miriren.audify.util.SharedPreferenceManager;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;
import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class AppFilterFragment extends BaseFragment {

    /**
     * Shown while a load is running and hidden when the list arrives.
     */
    FrameLayout appFilterLoader;

    Toolbar appFilterToolbar;

    RecyclerView appFilterRecycler;

    LinearLayout fastScrollerContainer;

    VerticalRecyclerViewFastScroller fastScroller;

    AppNameSectionTitleIndicator appNameSectionTitleIndicator;

    TextView percentageText;

    private AppFilterRecyclerAdapter adapter;

    /**
     * Replaced whole by each AppsLoadedEvent; the same list object is handed to the adapter.
     */
    private ArrayList<InstalledApp> apps = new ArrayList<>();
    /**
     * Set by the inject call in onCreate, so it is null before then.
     */
    @Inject
    SharedPreferenceManager sharedPreferenceManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.screenName = "APP_FILTER_HOME";
        AudifyApplication.getAppComponent().inject(this);
        // Registered for the whole life of the fragment, so a list that finishes loading while the
        // screen is paused still arrives.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; events are no longer delivered after this.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every field found here is used by setupToolbar, setupRecyclerView and loadInstalledApps
        // in onViewCreated, so the layout must contain each id.
        View view = inflater.inflate(R.layout.fragment_app_filter, container, false);
        appFilterLoader = view.findViewById(R.id.appfilter_loader_container);
        appFilterToolbar = view.findViewById(R.id.appfilter_toolbar);
        appFilterRecycler = view.findViewById(R.id.app_filter_recycler);
        fastScrollerContainer = view.findViewById(R.id.fast_scroller_container);
        fastScroller = view.findViewById(R.id.fast_scroller);
        appNameSectionTitleIndicator = view.findViewById(R.id.fast_scroller_section_title_indicator);
        percentageText = view.findViewById(R.id.percentage_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before loading starts, because the loaded event calls
        // adapter.setApps.
        setupToolbar();
        setupRecyclerView();
        loadInstalledApps();
    }

    /**
     * Hides the list and scroller behind the loader and starts the background load; the result
     * arrives later as an AppsLoadedEvent. The system-apps toggle calls this again, putting the
     * screen back into the loading state.
     */
    final void loadInstalledApps() {
        appFilterLoader.setVisibility(View.VISIBLE);
        appFilterRecycler.setVisibility(View.INVISIBLE);
        fastScrollerContainer.setVisibility(View.INVISIBLE);
        LoadInstalledAppsIntentService.startLoading(getActivity().getApplicationContext());
    }

    @Subscribe
    public void installedAppsLoaded(AppsLoadedEvent appsLoadedEvent) {
        Timber.d("Event Received");
        // The bus registration outlives the view, so an event can arrive when no view exists and
        // the view fields would be stale.
        if (getView() == null) {
            return;
        }
        appFilterLoader.setVisibility(View.INVISIBLE);
        appFilterRecycler.setVisibility(View.VISIBLE);
        fastScrollerContainer.setVisibility(View.VISIBLE);
        // The loaded list replaces apps, so later select and deselect actions work on it.
        apps = appsLoadedEvent.getApps();
        adapter.setApps(apps);
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void installedAppsLoadedPercentage(LoadingProgressEvent loadingProgressEvent) {
        if (getView() == null) {
            return;
        }
        // A percentage of 42 is shown as 42%.
        percentageText.setText(loadingProgressEvent.getPercentage() + "%");
    }

    private void setupToolbar() {
        appFilterToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        appFilterToolbar.setTitle(R.string.app_filter_title);
        appFilterToolbar.setNavigationOnClickListener(v -> requireActivity().finish());
        appFilterToolbar.inflateMenu(R.menu.menu_app_filter);
        MenuItem systemAppItem = appFilterToolbar.getMenu().findItem(R.id.system_apps);
        // The check mark mirrors the saved system_apps_enabled preference, which defaults to
        // false.
        if (sharedPreferenceManager.getSharedPreference("system_apps_enabled", false)) {
            systemAppItem.setChecked(true);
        } else {
            systemAppItem.setChecked(false);
        }

        appFilterToolbar.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    private boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.system_apps) {
            // Flips the check and stores it under the key the loading service reads, then reloads
            // so system apps are added or dropped.
            item.setChecked(!item.isChecked());
            sharedPreferenceManager.setSharedPreference("system_apps_enabled", item.isChecked());
            saveUserChoice(item.isChecked() ? "SYSTEM_APPS_SHOWN" : "SYSTEM_APPS_HIDDEN");
            loadInstalledApps();
        } else if (itemId == R.id.select_all) {
            selectAll();
            saveUserChoice("SELECT_ALL_APPS");
        } else if (itemId == R.id.deselect_all) {
            deselectAll();
            saveUserChoice("DESELECT_ALL_APPS");
        } else {
            // Unhandled items return false so other handlers can take them.
            return false;
        }
        return true;
    }

    /**
     * A selected app is one with no BlockedApp row, so deselecting every app blocks all of them.
     * selectAll does the inverse by removing all blocks.
     */
    final void deselectAll() {
        for (InstalledApp appInfo : apps) {
            appInfo.setSelected(false);
        }
        // Flags change in memory first so the list redraws at once; the block state is written
        // afterwards.
        adapter.setApps(apps);
        adapter.notifyDataSetChanged();
        RealmManager.INSTANCE.blockAllApps(apps);
    }

    /**
     * The inverse of deselectAll: marks every loaded app selected, redraws, then removes the
     * blocks.
     */
    final void selectAll() {
        for (InstalledApp appInfo : apps) {
            appInfo.setSelected(true);
        }
        adapter.setApps(apps);
        adapter.notifyDataSetChanged();
        RealmManager.INSTANCE.unBlockAllApps();
    }

    private void setupRecyclerView() {
        // The list's own size does not depend on its contents, so RecyclerView can skip relayout
        // when items change.
        appFilterRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        appFilterRecycler.setLayoutManager(layoutManager);
        // The adapter starts with the empty apps list; the loaded list reaches it later through
        // setApps.
        adapter = new AppFilterRecyclerAdapter(apps);
        appFilterRecycler.setAdapter(adapter);

        // The scroller both moves the list and follows it: the added scroll listener keeps its
        // handle in step when the list is scrolled by touch.
        fastScroller.setRecyclerView(appFilterRecycler);
        fastScroller.setSectionIndicator(appNameSectionTitleIndicator);
        appFilterRecycler.addOnScrollListener(fastScroller.getOnScrollListener());
    }

    final void saveUserChoice(String key) {
        // Sent under the USER_CHOICE category, with the chosen action as the label.
        AudifyTracker.INSTANCE.sendEvent("USER_CHOICE", key);
    }
}
