/*
 * Shares one Regex that matches "/:" followed by word characters, e.g. "/:id" in "/user/:id".
 */
package app.buffer;

import kotlin.text.Regex;

public abstract class RoutePatterns {
    public static final Regex pattern = new Regex("/:\\w*");
}
