/*
 * Empty singleton object that declares no members, fields or behaviour.
 */
package holder

object InstanceHolderB
