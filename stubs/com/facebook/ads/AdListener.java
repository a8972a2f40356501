// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

public interface AdListener {

    /** The ad loaded. */
    void a(Ad ad);

    /** The ad failed to load. */
    void a(Ad ad, AdError error);
}
