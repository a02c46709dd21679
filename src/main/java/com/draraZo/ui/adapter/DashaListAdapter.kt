/*
 * Declares an abstract RecyclerView adapter base with no members of its own.
 */
package com.draraZo.ui.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class DashaListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
