// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

/** The interstitial's listener; the stand-in calls only the AdListener members. */
public interface s_2 extends AdListener {

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
