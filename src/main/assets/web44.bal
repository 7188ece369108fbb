[
{"type": "WebViewWrapper", "name": "webview1", "left": 0, "top": 0, "width": 320, "height": 470},
{"type": "PanelWrapper", "name": "panel1", "left": 0, "top": 0, "width": 320, "height": 100},
{"type": "LabelWrapper", "name": "label1_home", "parent": "panel1", "left": 5, "top": 5, "width": 60, "height": 40, "text": "Home"},
{"type": "EditTextWrapper", "name": "edittext1", "parent": "panel1", "left": 70, "top": 5, "width": 180, "height": 40},
{"type": "LabelWrapper", "name": "setting_label1", "parent": "panel1", "left": 255, "top": 5, "width": 60, "height": 40, "text": "Search"},
{"type": "ButtonWrapper", "name": "setting_mtn", "parent": "panel1", "left": 255, "top": 50, "width": 60, "height": 45, "text": "Go"},
{"type": "LabelWrapper", "name": "reload", "parent": "panel1", "left": 5, "top": 50, "width": 45, "height": 45, "text": "R"},
{"type": "LabelWrapper", "name": "reloadlabel1", "parent": "panel1", "left": 55, "top": 50, "width": 80, "height": 45, "text": "Rotate"},
{"type": "LabelWrapper", "name": "exist", "parent": "panel1", "left": 140, "top": 50, "width": 45, "height": 45, "text": "X"},
{"type": "LabelWrapper", "name": "exist_label2", "parent": "panel1", "left": 190, "top": 50, "width": 60, "height": 45, "text": "Exit"},
{"type": "LabelWrapper", "name": "label1_up", "left": 5, "top": 103, "width": 50, "height": 50, "text": "^"}
]
