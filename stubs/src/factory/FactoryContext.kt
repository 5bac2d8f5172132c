// Stand-in: the context handed to factory.ViewFactory.create (nothing in the tree implements the factory or names
// the context elsewhere).
package factory

open class FactoryContext
