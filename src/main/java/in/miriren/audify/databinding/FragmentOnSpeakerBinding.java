/*
 * Gives typed access to the five views of the fragment_on_speaker layout: two texts, an image, a
 * switch and a button, all of them required. inflate builds the layout and hands its root to bind.
 * bind looks up each ID in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing ID.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.miriren.audify.R;

@SuppressWarnings("all")
public final class FragmentOnSpeakerBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView introOnSpeakerSubtitle;

    @NonNull
    public final TextView introOnSpeakerTitle;

    @NonNull
    public final ImageView onSpeakerImage;

    /**
     * Typed as AppCompat's SwitchCompat, whereas the home layout uses SwitchMaterial. A layout
     * change must keep a view of this class or a subclass under on_speaker_switch.
     */
    @NonNull
    public final SwitchCompat onSpeakerSwitch;

    @NonNull
    public final MaterialButton playNotificationButton;

    private FragmentOnSpeakerBinding(@NonNull View rootView,
                                     @NonNull TextView introOnSpeakerSubtitle,
                                     @NonNull TextView introOnSpeakerTitle,
                                     @NonNull ImageView onSpeakerImage,
                                     @NonNull SwitchCompat onSpeakerSwitch,
                                     @NonNull MaterialButton playNotificationButton) {
        this.rootView = rootView;
        this.introOnSpeakerSubtitle = introOnSpeakerSubtitle;
        this.introOnSpeakerTitle = introOnSpeakerTitle;
        this.onSpeakerImage = onSpeakerImage;
        this.onSpeakerSwitch = onSpeakerSwitch;
        this.playNotificationButton = playNotificationButton;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnSpeakerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is this layout's root, then attaches by hand.
        // Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_on_speaker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnSpeakerBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id still naming that view. When all five are found, the
        // block returns and the throw below is skipped. If both on_speaker_image and
        // play_notification_button are missing, the error names on_speaker_image, the earlier
        // lookup.
        missingId: {
            id = R.id.intro_on_speaker_subtitle;
            TextView introOnSpeakerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (introOnSpeakerSubtitle == null) {
                break missingId;
            }

            id = R.id.intro_on_speaker_title;
            TextView introOnSpeakerTitle = ViewBindings.findChildViewById(rootView, id);
            if (introOnSpeakerTitle == null) {
                break missingId;
            }

            id = R.id.on_speaker_image;
            ImageView onSpeakerImage = ViewBindings.findChildViewById(rootView, id);
            if (onSpeakerImage == null) {
                break missingId;
            }

            id = R.id.on_speaker_switch;
            SwitchCompat onSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (onSpeakerSwitch == null) {
                break missingId;
            }

            id = R.id.play_notification_button;
            MaterialButton playNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (playNotificationButton == null) {
                break missingId;
            }

            return new FragmentOnSpeakerBinding(rootView, introOnSpeakerSubtitle, introOnSpeakerTitle,
                    onSpeakerImage, onSpeakerSwitch, playNotificationButton);
        }
        // Converts the failing ID to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
