// Stand for kotlinx-datetime's format structures (internal in the served jar): CompositeFormat and FormatList =
// ConcatenatedFormatStructure, LiteralFormat = ConstantFormatStructure, PluralFormat =
// AlternativesParsingFormatStructure (a main format and alternatives), ZeroFormat = OptionalFormatStructure (the text
// shown when the inner format is at its zero value).
package app.format.structure

interface FormatStructure

class CompositeFormat(val formats: List<FormatStructure>) : FormatStructure

class FormatList(val formats: List<FormatStructure>) : FormatStructure

class LiteralFormat(val text: String) : FormatStructure

class PluralFormat(val mainFormat: FormatStructure, val formats: List<FormatStructure>) : FormatStructure

class ZeroFormat(val onZero: String, val format: FormatStructure) : FormatStructure
