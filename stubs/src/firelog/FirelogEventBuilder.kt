// Stands for the Firebase firelog event builder (not served): holds the event it was made from.
package firelog

class FirelogEventBuilder(val event: FirelogEvent)
