[
{"type": "EditTextWrapper", "name": "edittext2", "left": 10, "top": 10, "width": 300, "height": 50},
{"type": "LabelWrapper", "name": "label1_copy", "left": 10, "top": 70, "width": 145, "height": 45, "text": "Paste"},
{"type": "LabelWrapper", "name": "searchlabel1", "left": 165, "top": 70, "width": 145, "height": 45, "text": "Convert"}
]
