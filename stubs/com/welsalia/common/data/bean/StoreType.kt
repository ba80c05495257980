// Stand-in for the maker's in-house common library (com.welsalia.common): the publisher entries the app is
// released under, each with its contact e-mail (a reserved example address here).
package com.welsalia.common.data.bean

enum class StoreType(val email: String) {
    ERMA("service@example.com"),
}
