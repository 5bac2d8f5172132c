// Stands for androidx.compose.material3.ScaffoldKt.Scaffold, lowered (one copy: material.Scaffolds).
package app.lambdas

typealias Scaffolds = material.Scaffolds
