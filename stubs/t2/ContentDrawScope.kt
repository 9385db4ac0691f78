// Compose UI's content draw scope under a renamed name: the stand-in node.LayoutDrawScope (a: drawContent).
package t2

typealias ContentDrawScope = node.LayoutDrawScope
