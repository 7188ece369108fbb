[
{"type": "LabelWrapper", "name": "setting", "left": 250, "top": 5, "width": 65, "height": 40, "text": "Menu"},
{"type": "ScrollViewWrapper", "name": "scrollview1", "left": 0, "top": 50, "width": 320, "height": 330},
{"type": "PanelWrapper", "name": "panel_days", "left": 0, "top": 385, "width": 320, "height": 80},
{"type": "LabelWrapper", "name": "label_days", "parent": "panel_days", "left": 5, "top": 5, "width": 200, "height": 70},
{"type": "ButtonWrapper", "name": "btn_pay", "parent": "panel_days", "left": 210, "top": 15, "width": 105, "height": 50, "text": "Charge"}
]
