// Stands for com.google.firebase.sessions.ProcessDetails (short name s_2; stand-in, Firebase is not served).
package Q9

typealias s_2 = com.google.firebase.sessions.ProcessDetails
