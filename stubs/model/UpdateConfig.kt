// Stand-in for UpdateAppUtils (not served here): the update settings; force = the user can't
// decline or dismiss the update.
package model

class UpdateConfig {
    var force = false
}
