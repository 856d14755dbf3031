package butterknife.b;

import android.view.View;

/**
 * Stand-in for Butter Knife's internal view lookup (outside code that no registry serves under
 * this name).
 */
public class c_2 {
    /** The view with this id under source, cast to type; a missing one is an error naming who. */
    public static <T> T c(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view for " + who + " was not found.");
        }
        return type.cast(view);
    }
}
