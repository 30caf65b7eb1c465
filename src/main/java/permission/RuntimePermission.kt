package permission

import permissiongroup.PermissionGroup

/** One runtime permission; granted when the app holds it. */
class RuntimePermission(permission: String) : PermissionGroup(arrayOf(permission))
