/*
 * Gives typed access to the four required views of the fragment_try_headphones layout: two texts,
 * a button and an image. It follows the same inflate-then-bind path as the on-speaker screen. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
 */
package in.miriren.audify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.miriren.audify.R;

@SuppressWarnings("all")
public final class FragmentTryHeadphonesBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView introTryHeadphonesSubtitle;

    @NonNull
    public final TextView introTryHeadphonesTitle;

    /**
     * Shares the ID play_notification_button with the on-speaker layout. Each binding searches
     * only its own root, so the two do not clash.
     */
    @NonNull
    public final MaterialButton playNotificationButton;

    @NonNull
    public final ImageView tryHeadphonesImage;

    private FragmentTryHeadphonesBinding(@NonNull View rootView,
                                         @NonNull TextView introTryHeadphonesSubtitle,
                                         @NonNull TextView introTryHeadphonesTitle,
                                         @NonNull MaterialButton playNotificationButton,
                                         @NonNull ImageView tryHeadphonesImage) {
        this.rootView = rootView;
        this.introTryHeadphonesSubtitle = introTryHeadphonesSubtitle;
        this.introTryHeadphonesTitle = introTryHeadphonesTitle;
        this.playNotificationButton = playNotificationButton;
        this.tryHeadphonesImage = tryHeadphonesImage;
    }

    /**
     * Returns the inflated layout root, not the parent, even when the root was attached.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTryHeadphonesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_try_headphones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTryHeadphonesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks out with id holding that ID. For
        // example, a missing intro_try_headphones_title is reported even if try_headphones_image
        // is also absent.
        missingId: {
            id = R.id.intro_try_headphones_subtitle;
            TextView introTryHeadphonesSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (introTryHeadphonesSubtitle == null) {
                break missingId;
            }

            id = R.id.intro_try_headphones_title;
            TextView introTryHeadphonesTitle = ViewBindings.findChildViewById(rootView, id);
            if (introTryHeadphonesTitle == null) {
                break missingId;
            }

            id = R.id.play_notification_button;
            MaterialButton playNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (playNotificationButton == null) {
                break missingId;
            }

            id = R.id.try_headphones_image;
            ImageView tryHeadphonesImage = ViewBindings.findChildViewById(rootView, id);
            if (tryHeadphonesImage == null) {
                break missingId;
            }

            return new FragmentTryHeadphonesBinding(rootView, introTryHeadphonesSubtitle,
                    introTryHeadphonesTitle, playNotificationButton, tryHeadphonesImage);
        }
        // Runs only after a break; the resource name makes the error readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
