// Stands for a library's insertion-ordered entry list held by a merged holder (only created and held here).
package entries

class EntryCollection : ArrayList<Any?>()
