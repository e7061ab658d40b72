package com.eltavo.discount.ui.main.mine

class PermissionItem(var id: Int, var title: String, var desc: String) {

    var isGranted: Boolean = false
    var extra: String = ""

    /**
     * Only id, title and desc take part. Changing isGranted or extra never alters equality or the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + title.hashCode()
        result = 31 * result + desc.hashCode()
        return result
    }

    override fun toString(): String {
        return "PermissionBean(id=$id, title=$title, desc=$desc)"
    }

}
