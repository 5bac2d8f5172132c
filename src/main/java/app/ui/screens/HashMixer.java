package app.ui.screens;

public abstract class HashMixer {
    // MurmurHash3 mixing step for a single 32-bit block
    public static int mixHash(int hash) {
        // Long products cast to int keep the low 32 bits, as wrapping int multiplication would.
        return (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
    }
}
