package com.draraZo.ui.dialogView

class SubscribedPlanDialog {
}
