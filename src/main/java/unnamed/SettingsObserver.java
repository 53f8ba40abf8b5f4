package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * A ContentObserver that calls listener.onChanged on every change, whatever selfChange is. The
 * resolver and uri are only stored, because the class does not register itself. Callbacks run on
 * the given handler when it is non-null.
 */
public final class SettingsObserver extends ContentObserver {
   public final ChangeListener listener;
   public final ContentResolver resolver;
   public final Uri uri;

   public SettingsObserver(ChangeListener listener, Handler handler, ContentResolver resolver, Uri uri) {
      super(handler);
      this.listener = listener;
      this.resolver = resolver;
      this.uri = uri;
   }

   @Override
   public final void onChange(boolean selfChange) {
      this.listener.onChanged();
   }
}
