// Stand-in for the permission helper (obfuscated names): a = denied permissions, b = granted ones.
package h.d.a;

import java.util.List;

public interface e_2 {
  void a(List<String> permissions, boolean never);

  void b(List<String> permissions, boolean all);
}
