// Stand-in for the downloader (obfuscated name): e(url) downloads the file of url, reporting its progress in
// percent, into the app's cache; h(url) is where that file lies.
package k.a.b;

import com.galmera.clibrary.net.okcore.ApplicationContextObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class b {
  private static final OkHttpClient client = new OkHttpClient();

  private b() {}

  public static File h(String url) {
    String name = url.substring(url.lastIndexOf('/') + 1);
    return new File(ApplicationContextObject.INSTANCE.getContext().getCacheDir(), name.isEmpty() ? "download" : name);
  }

  public static Observable<Integer> e(final String url) {
    return Observable.<Integer>create(emitter -> {
      try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
        if (!response.isSuccessful()) throw new java.io.IOException("HTTP " + response.code());
        long total = response.body().contentLength();
        long read = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(h(url))) {
          for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
            read += n;
            if (total > 0) emitter.onNext((int) (read * 100 / total));
          }
        }
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io());
  }
}
