// Stands for the session-replay SDK's replay listener (not served): a marker the SDK's merged providers carry; the
// tree calls none of its members.
package replay

interface ReplayListener
