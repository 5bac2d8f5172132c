/*
 * Holds the ordered homepage content items, whether image or video entries.
 */
package app.model2

data class HomePageEntity(val homepageContent: ArrayList<HomepageContent>)
