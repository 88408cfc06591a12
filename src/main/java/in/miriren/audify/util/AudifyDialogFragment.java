/*
 * Keeps the dialog type in the fragment's arguments and builds the AlertDialog from it each time
 * onCreateDialog runs, so the same dialog comes back after the fragment is recreated. Only the
 * positive buttons of types 100 and 101 act; every other button just closes the dialog.
 */
package in.miriren.audify.util;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import in.miriren.audify.R;
import in.miriren.audify.settings.SettingsActivity;

/**
 * The app's access dialogs: 100 asks for notification access, 101 explains why caller id needs
 * its permissions and 102 says they were denied.
 */
public class AudifyDialogFragment extends DialogFragment {

    /**
     * The type goes into arguments, not a constructor parameter, because the framework recreates
     * fragments through the no-argument constructor and restores only the arguments bundle.
     */
    public static AudifyDialogFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("DIALOG_TYPE", type);
        AudifyDialogFragment fragment = new AudifyDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // A type other than 100, 101 or 102 matches no case and yields an empty dialog with no
        // title, message or buttons; a missing key reads as 0, which is such a type.
        switch (requireArguments().getInt("DIALOG_TYPE")) {
            case 100:
                builder.setTitle(R.string.enable_notifications_access_title)
                        .setMessage(R.string.enable_notifications_access_message)
                        .setPositiveButton(R.string.open_settings, (dialog, which) ->
                                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)))
                        .setNegativeButton(android.R.string.cancel, null);
                break;
            case 101:
                // This button casts the host to SettingsActivity, so type 101 may be shown only
                // from that activity.
                builder.setTitle(R.string.caller_id_permission_title)
                        .setMessage(R.string.caller_id_permission_rationale)
                        .setPositiveButton(R.string.request_permission, (dialog, which) ->
                                ((SettingsActivity) requireActivity()).requestCallerIdPermission(false))
                        .setNegativeButton(android.R.string.cancel, null);
                break;
            case 102:
                builder.setTitle(R.string.caller_id_permission_title)
                        .setMessage(R.string.caller_id_permission_denied)
                        .setPositiveButton(android.R.string.ok, null);
                break;
        }
        return builder.create();
    }
}
