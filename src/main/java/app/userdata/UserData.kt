/*
 * Holds one stored user's name, age and sex, read together from DataStore preferences.
 */
package app.userdata

data class UserData(
  val name: String,
  val age: Int,
  val sex: String,
)
