// Stands for com.google.common.base.Supplier as the gms measurement flag suppliers use it (readFlag = get()); gms not served.
package flags

interface FlagSupplier {
    fun readFlag(): Any
}
