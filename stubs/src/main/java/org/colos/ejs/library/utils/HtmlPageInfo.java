/*
 * Stand-in for the description page record of the simulation library the model was written
 * against, written from its callers: the page a locale shows under a name.
 */
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, link;

  /**
   * The link is relative to the model directory, which the resource search paths hold.
   */
  public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
    this.localeItem = localeItem;
    this.title = title;
    this.link = link;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public String getTitle() { return title; }
  public String getLink() { return link; }
}
