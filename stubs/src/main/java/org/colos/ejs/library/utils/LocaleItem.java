/*
 * Stand-in for the locale item of the simulation library the model was written against, written
 * from its callers: one item per locale name, "_default_" being the default one.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocaleItem {
  static private final String DEFAULT = "_default_";
  // One item per name, so that equal names give the same item.
  static private final Map<String,LocaleItem> items = new ConcurrentHashMap<String,LocaleItem>();
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /**
   * Returns the item of that name ("_default_" or a locale such as "es" or "en_GB"), or null when
   * the name is no locale this Java knows.
   */
  static public LocaleItem getLocaleItem(String name) {
    if (name==null) return null;
    if (!DEFAULT.equals(name)) {
      Locale locale = Locale.forLanguageTag(name.replace('_','-'));
      if (!Arrays.asList(Locale.getAvailableLocales()).contains(locale)) return null;
    }
    return items.computeIfAbsent(name, LocaleItem::new);
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }
}
