/*
 * Immutable pair of an app's display name and its link, built by LinkLoader.parseItems and shown
 * by LinkAdapter.
 */
package model;

/** One app of the link server's list: its name and the link that opens it. */
public class LinkItem {
    public final String appName;
    public final String appLink;

    public LinkItem(String appName, String appLink) {
        this.appName = appName;
        this.appLink = appLink;
    }
}
