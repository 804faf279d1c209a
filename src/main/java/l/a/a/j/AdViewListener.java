// Hears the store's ads setting.
package l.a.a.j;

import l.a.a.a.AdConfig;

/**
 * Receives StoreLoader's outcome: no user, a loaded users document, or a failed read.
 */
public interface AdViewListener {
  void showAdFrame();

  void showAdFrameAgain();

  void onAdConfig(AdConfig adConfig);
}
