// Stand-in for Heap core's upload session (not served): the sender the upload coordinator hands its batches to.
// No batch is sent from here.
package app.events

class EventSender
