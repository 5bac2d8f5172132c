/*
 * Gives each thread its own java.util.Random, created the first time that thread calls random().
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider(0) {
  private val randomHolder = RandomThreadLocal(0)

  override fun random(): Random {
    return randomHolder.get()
  }

  private class RandomThreadLocal() : ThreadLocal<Random>() {
    constructor(unused: Int) : this()

    /**
     * Runs once per thread on its first get(); later calls on that thread return the same
     * instance.
     */
    protected override fun initialValue(): Random {
      return Random()
    }
  }
}
