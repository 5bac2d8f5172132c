// Stands for an R8-merged Runnable (kind picks the role); kind 4 is the Cleaner's own no-op cleanup.
package M2

class m_2(val kind: Int) : Runnable {
    override fun run() {}
}
