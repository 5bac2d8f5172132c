// Stand-in for Firebase's installations API as App Distribution's client takes it (not served): held only.
package results

interface ResultListener
