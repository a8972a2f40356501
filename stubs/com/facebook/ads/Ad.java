// Stand-in for the Audience Network SDK (no network): see README.
package com.facebook.ads;

/**
 * Declares none of the SDK's members, such as destroy().
 */
public interface Ad {
}
