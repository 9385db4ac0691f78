// The purchases SDK's log line helpers under the other renamed name the code gives them: logging.LogLines (q the tag
// of a level after a prefix, v a line written at a level).
package i5

typealias a_2 = logging.LogLines
