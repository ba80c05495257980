// Stand-in for the maker's in-house base framework (com.welsalia.base): how a list page loads more rows.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE, AUTO }
