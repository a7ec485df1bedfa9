// Stand-in for the permission helper (obfuscated names): y.f(activity).d(permissions...).e(callback) asks the
// platform for what is not granted yet and reports the granted and the denied permissions.
package h.d.a;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class y {
  private final FragmentActivity activity;
  private final List<String> permissions = new ArrayList<>();

  private y(FragmentActivity activity) {
    this.activity = activity;
  }

  public static y f(FragmentActivity activity) {
    return new y(activity);
  }

  public y d(String... permissions) {
    this.permissions.addAll(Arrays.asList(permissions));
    return this;
  }

  public void e(final e_2 callback) {
    List<String> missing = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
        missing.add(permission);
      }
    }
    if (missing.isEmpty()) {
      callback.b(new ArrayList<>(permissions), true);
      return;
    }
    final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
    launcher[0] = activity.getActivityResultRegistry().register("permissions_" + System.nanoTime(),
        new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
          launcher[0].unregister();
          List<String> granted = new ArrayList<>();
          List<String> denied = new ArrayList<>();
          for (String permission : permissions) {
            boolean ok = Boolean.TRUE.equals(result.get(permission))
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permission);
          }
          if (!denied.isEmpty()) callback.a(denied, false);
          if (!granted.isEmpty()) callback.b(granted, denied.isEmpty());
        });
    launcher[0].launch(missing.toArray(new String[0]));
  }
}
