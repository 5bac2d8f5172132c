/*
 * Loads a raw ArrayList of events for a page, given a long argument.
 */
package app.norlavo;

import java.util.ArrayList;

import pages.PageInfo;

public interface EventLoader {
    ArrayList loadEvents(PageInfo pageInfo, long j);
}
