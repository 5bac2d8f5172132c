// Stands for the Firebase firelog event of library code (not served): a plain value.
package firelog

class FirelogEvent
