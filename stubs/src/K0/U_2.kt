// Stands for the type of Composer.Empty, the empty-slot marker (a plain object).
package K0

typealias U_2 = Any
