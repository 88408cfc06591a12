/*
 * Shows and edits the stored settings of one app, named by the package name in the fragment's
 * arguments. onCreate builds an AppSettingsViewModel for that package. onCreateView then binds
 * every control to it: the read-aloud switch, the custom name, the word count, two editable word
 * lists and three switches. Every read and write goes straight through the view model, so the
 * screen keeps no copy of the settings beyond what the views show. onCreate must run before
 * onCreateView, because every setup step reads the view model.
 */
package in.miriren.audify.appsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;

import in.miriren.audify.R;
import in.miriren.audify.base.BaseFragment;

import java.util.List;
public class AppSettingsFragment extends BaseFragment {
    Toolbar appSettingToolbar;
    ImageView appIcon;
    SwitchCompat appSettingToggle;

    private AppSettingsViewModel viewModel;
    private View view;

    /**
     * The package name travels in the arguments so it survives recreation; it uses the same key as
     * the activity's intent extra.
     */
    public static AppSettingsFragment newInstance(String packageName) {
        Bundle bundle = new Bundle();
        bundle.putString("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY", packageName);
        AppSettingsFragment fragment = new AppSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onResume, so BaseFragment reports this screen under this name.
        screenName = "APP_SETTING_HOME";
        // A missing package name falls back to an empty string, so a view model is still built.
        String packageName = getArguments().getString("PASS_PACKAGE_NAME_TO_APP_SETTINGS_ACTIVITY", "");
        viewModel = new AppSettingsViewModel(requireContext().getApplicationContext(), packageName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_app_settings, container, false);
        appSettingToolbar = view.findViewById(R.id.app_setting_toolbar);
        appIcon = view.findViewById(R.id.app_icon);
        appSettingToggle = view.findViewById(R.id.app_setting_toggle);
        // Order matters here: the toggle is set from storage before its listener is attached, so
        // the initial value is not written back.
        setupToolbar(viewModel.getAppName());
        loadAppIcon();
        updateToggleState();
        appSettingToggle.setOnCheckedChangeListener((button, isChecked) -> appSettingToggleTapped(isChecked));
        setupCustomAppName();
        setupWordsCount();
        setupWordList(R.id.blacklist_word, R.id.add_blacklist_word, R.id.blacklist_words,
                viewModel::addBlackListedWord, viewModel::removeBlackListedWord, true);
        setupWordList(R.id.filter_word, R.id.add_filter_word, R.id.filter_words,
                viewModel::addFilteredWord, viewModel::removeFilteredWord, false);
        setupSwitch(R.id.persistent_notification_toggle, viewModel.isPersistentNotificationEnabled(),
                viewModel::setPersistentNotificationEnabled);
        setupSwitch(R.id.auto_start_toggle, viewModel.isAutoStartEnabled(), viewModel::setAutoStartEnabled);
        setupSwitch(R.id.auto_stop_toggle, viewModel.isAutoStopEnabled(), viewModel::setAutoStopEnabled);
        return view;
    }

    /**
     * Checked means read aloud, so the switch shows the inverse of the stored muted flag.
     */
    private void updateToggleState() {
        boolean isExcluded = viewModel.isMuted();
        if (isExcluded) {
            appSettingToggle.setChecked(false);
        } else {
            appSettingToggle.setChecked(true);
        }

    }

    private void setupToolbar(String title) {
        appSettingToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        appSettingToolbar.setTitle(title);
        appSettingToolbar.setNavigationOnClickListener(v -> requireActivity().finish());
    }

    public void appSettingToggleTapped(boolean isChecked) {
        // Only react to user taps, not to programmatic setChecked calls
        if (appSettingToggle.isPressed()) {
            // The stored flag is the inverse of the switch: unchecking mutes the app.
            viewModel.setMuted(!isChecked);
        }
    }

    private void loadAppIcon() {
        appIcon.setImageDrawable(viewModel.getAppIcon());
        // The home screen's recent-app icon moves into this one.
        ViewCompat.setTransitionName(appIcon, "app_icon");
    }

    private void setupCustomAppName() {
        EditText customAppName = view.findViewById(R.id.custom_app_name);
        customAppName.setText(viewModel.getCustomAppName());
        view.findViewById(R.id.save_custom_app_name).setOnClickListener(v -> {
            String name = customAppName.getText().toString().trim();
            // A blank entry becomes null rather than an empty string, so whitespace alone is never
            // saved as a name.
            viewModel.setCustomAppName(TextUtils.isEmpty(name) ? null : name);
        });
    }

    private void setupWordsCount() {
        EditText wordsCount = view.findViewById(R.id.words_count);
        wordsCount.setText(String.valueOf(viewModel.getWordsCount()));
        view.findViewById(R.id.save_words_count).setOnClickListener(v -> {
            String count = wordsCount.getText().toString().trim();
            // isDigitsOnly is true for an empty string, hence the isEmpty check. " 12 " saves 12,
            // while "-3" or "" are ignored and the old value stays.
            if (TextUtils.isDigitsOnly(count) && !count.isEmpty()) {
                viewModel.setWordsCount(Integer.parseInt(count));
            }
        });
    }

    /**
     * A word typed in and added shows as a row; tapping the row removes the word.
     */
    private void setupWordList(int inputId, int addId, int listId, Consumer<String> add, Consumer<String> remove,
                               boolean blackList) {
        EditText input = view.findViewById(inputId);
        Button addButton = view.findViewById(addId);
        LinearLayout list = view.findViewById(listId);
        // An anonymous class rather than a lambda, so each row's click handler can call run on
        // this same object to rebuild the list.
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                // Each refresh rebuilds every row from the view model, so the list mirrors what is
                // stored.
                list.removeAllViews();
                // The blackList flag picks which stored list to show, and it must match the add
                // and remove functions passed in.
                List<String> words = blackList ? viewModel.getBlackListedWords() : viewModel.getFilteredWords();
                for (String word : words) {
                    TextView row = (TextView) LayoutInflater.from(requireContext()).inflate(R.layout.item_word, list, false);
                    row.setText(word);
                    row.setContentDescription(getString(R.string.app_setting_remove_word, word));
                    row.setOnClickListener(v -> {
                        remove.accept(word);
                        // Rebuilds after the removal so the tapped row disappears.
                        run();
                    });
                    list.addView(row);
                }
            }
        };
        addButton.setOnClickListener(v -> {
            String word = input.getText().toString().trim();
            // Blank input is ignored. Otherwise the word is stored, the field is cleared and the
            // list is rebuilt.
            if (!word.isEmpty()) {
                add.accept(word);
                input.setText("");
                refresh.run();
            }
        });
        // Fills the list once when the view is created.
        refresh.run();
    }

    private void setupSwitch(int switchId, boolean checked, Consumer<Boolean> onChange) {
        SwitchCompat toggle = view.findViewById(switchId);
        // The switch is set before its listener is attached, so applying the stored value does not
        // write it back.
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener((button, isChecked) -> onChange.accept(isChecked));
    }

}
