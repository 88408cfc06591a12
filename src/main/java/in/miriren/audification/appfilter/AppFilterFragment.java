package in.miriren.audification.appfilter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.c.a.l;

import in.miriren.audification.appfilter.model.AppInfo;
import in.miriren.audification.base.BaseFragment;
import in.miriren.audification.prefs.PreferenceStore;
import in.miriren.audification.store.AppFilterManager;
import in.miriren.audify.R;

import java.util.ArrayList;

import xyz.danoz.recyclerviewfastscroller.vertical.VerticalRecyclerViewFastScroller;

public class AppFilterFragment extends BaseFragment {

    @Bind(R.id.appfilter_loader_container)
    FrameLayout appFilterLoader;

    @Bind(R.id.appfilter_toolbar)
    Toolbar appFilterToolbar;

    @Bind(R.id.app_filter_recycler)
    RecyclerView appFilterRecycler;

    @Bind(R.id.fast_scroller_container)
    LinearLayout fastScrollerContainer;

    @Bind(R.id.fast_scroller)
    VerticalRecyclerViewFastScroller fastScroller;

    @Bind(R.id.fast_scroller_section_title_indicator)
    AppNameSectionTitleIndicator appNameSectionTitleIndicator;

    @Bind(R.id.percentage_text)
    TextView percentageText;

    private AppFilterManager appSelectionStore;
    private AppFilterRecyclerAdapter adapter;

    /**
     * Starts empty so the adapter gets a non-null list in setupRecyclerView. selectAll and
     * deselectAll act on nothing until the loaded list replaces it.
     */
    private ArrayList apps = new ArrayList();
    PreferenceStore preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.screenName = "APP_FILTER_HOME";
        // The application context is passed so these singletons never keep a reference to the
        // hosting activity.
        appSelectionStore = AppFilterManager.getInstance(getActivity().getApplicationContext());
        preferences = PreferenceStore.getInstance(getActivity().getApplicationContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_filter, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        // The adapter must exist before loadInstalledApps starts the service, because
        // installedAppsLoaded calls into it when the result comes back.
        setupRecyclerView();
        loadInstalledApps();
    }

    /**
     * Shows the loader and hides the list and fast scroller. Only installedAppsLoaded makes them
     * visible again, so the list stays hidden until a loaded event arrives.
     */
    final void loadInstalledApps() {
        appFilterLoader.setVisibility(View.VISIBLE);
        appFilterRecycler.setVisibility(View.INVISIBLE);
        fastScrollerContainer.setVisibility(View.INVISIBLE);
        LoadInstalledAppsIntentService.startLoading(getActivity().getApplicationContext());
    }

    /**
     * Replaces apps with the loaded list and hands it to the adapter, which still holds the
     * initial empty list.
     */
    @l
    public void installedAppsLoaded(AppsLoadedEvent appsLoadedEvent) {
        a.a.a_2.a("Event Received");
        appFilterLoader.setVisibility(View.INVISIBLE);
        appFilterRecycler.setVisibility(View.VISIBLE);
        fastScrollerContainer.setVisibility(View.VISIBLE);
        apps = appsLoadedEvent.getApps();
        adapter.setApps(apps);
        adapter.c();
    }

    @l
    public void installedAppsLoadedPercentage(LoadingProgressEvent loadingProgressEvent) {
        // The percentage is shown as a whole number with a sign, e.g. 25 becomes "25%".
        percentageText.setText(loadingProgressEvent.getPercentage() + "%");
    }

    private void setupToolbar() {
        appFilterToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        appFilterToolbar.setTitle("Mute Speakers");
        appFilterToolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        appFilterToolbar.a(R.menu.menu_app_filter);
        MenuItem systemAppItem = appFilterToolbar.getMenu().findItem(R.id.system_apps);
        // The checked state follows "system_apps_enabled" with a false default, the same key and
        // default the service reads to decide whether system packages are listed.
        if (preferences.getBoolean("system_apps_enabled", false)) {
            systemAppItem.setChecked(true);
        } else {
            systemAppItem.setChecked(false);
        }

        appFilterToolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * A selected app is one with no filter entry, so deselecting every app adds all of them as
     * filters. selectAll does the inverse by removing all filters.
     */
    final void deselectAll() {
        for (AppInfo appInfo : (ArrayList<AppInfo>) apps) {
            appInfo.setSelected(false);
        }
        adapter.setApps(apps);
        adapter.c();
        appSelectionStore.addAppFilters(apps);
    }

    final void selectAll() {
        for (AppInfo appInfo : (ArrayList<AppInfo>) apps) {
            appInfo.setSelected(true);
        }
        adapter.setApps(apps);
        adapter.c();
        appSelectionStore.removeAllAppFilters();
    }

    private void setupRecyclerView() {
        appFilterRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        appFilterRecycler.setLayoutManager(layoutManager);
        adapter = new AppFilterRecyclerAdapter(getActivity().getApplicationContext(), apps);
        appFilterRecycler.setAdapter(adapter);

        fastScroller.setRecyclerView(appFilterRecycler);
        fastScroller.setSectionIndicator(appNameSectionTitleIndicator);
        // The fast scroller's own scroll listener keeps its handle and section indicator in step
        // with the list.
        appFilterRecycler.setOnScrollListener(fastScroller.getOnScrollListener());
    }

    final void saveUserChoice(String key) {
        BaseFragment.trackEvent("USER_CHOICE", "AUDIFY_SETTINGS", key);
    }
}
